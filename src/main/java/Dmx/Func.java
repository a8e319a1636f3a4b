/*
 * Single-method callback taking one Object argument; Timer passes it null.
 */
package Dmx;

public interface Func {
    void f(Object arg);
}
