/*
 * Registers the shared manager on an i2.p_2 channel named TAG and on four event streams named by
 * suffixes of TAG. Each attach also gets a new RemoteIdScanner with its own tag-named channel and
 * ".messages" stream. Detach only removes the binding from the shared list.
 */
package ixrero;

import F1.j2_2;

import cz.dronetag.flutter_opendroneid.RemoteIdScanner;

/**
 * The Flutter plug-in the engine attaches: it joins each engine to the one receiver manager, its
 * method channel and its event streams, and to a Remote ID scanner of its own.
 */
public final class DRIReceiverManagerPlugin implements e2.b_2 {
    @Override
    public final void onAttachedToEngine(e2.a_2 binding) {
        // BluetoothReceiverPlugin.instance must already exist, with its bindings list created,
        // before any engine attaches.
        BluetoothReceiverPlugin manager = BluetoothReceiverPlugin.instance;
        manager.flutterBindings.bindings.add(binding);
        String name = BluetoothReceiverPlugin.TAG;
        new i2.p_2(binding.b, name).b(manager);
        new j2_2(binding.b, name + ".advertisement").setStreamHandler(manager.advertisementChannel);
        new j2_2(binding.b, name + ".status").setStreamHandler(manager.statusChannel);
        new j2_2(binding.b, name + ".receiverStates").setStreamHandler(manager.receiverStatesChannel);
        new j2_2(binding.b, name + ".managedReceivers").setStreamHandler(manager.managedReceiversChannel);
        // A new scanner per attach gives each engine its own scan callback and message stream.
        RemoteIdScanner scanner = new RemoteIdScanner();
        new i2.p_2(binding.b, scanner.tag).b(scanner);
        new j2_2(binding.b, scanner.tag + ".messages").setStreamHandler(scanner.messageChannel);
    }

    @Override
    public final void onDetachedFromEngine(e2.a_2 binding) {
        BluetoothReceiverPlugin.instance.flutterBindings.bindings.remove(binding);
    }
}
