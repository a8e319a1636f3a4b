package Dmx.NGui;

/** The plainest window an app writes: the tests start it under Robolectric. */
public class Win extends NWin {
}
