/*
 * Declares an empty public class with no members.
 */
package Dmx.NGui;

public class NDrag {
}
