/*
 * DRIReceiverManagerPlugin adds each attached engine binding here and removes it on detach.
 */
package app.plugin;

import java.util.ArrayList;

// The Flutter engine bindings the plug-in is attached to
public final class FlutterBindings {
    public ArrayList<e2.a_2> bindings;
}
