/*
 * This file is auto-generated.  DO NOT MODIFY.
 * Original file: com/quarero/tinber/player/IPlayerAidl.aidl
 * (parcelable LastPlayRecord; IPlayer without init/destroy)
 */
package com.quarero.tinber.player;

/**
 * Binder contract for driving the player across processes. A client turns the service's IBinder
 * into an IPlayerAidl with Stub.asInterface, and Proxy packs each call under a transaction code.
 * Stub.onTransact reads it back and calls the same method on the concrete stub, such as the one
 * PlayerService returns from onBind.
 */
public interface IPlayerAidl extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.quarero.tinber.player.IPlayerAidl {
        /**
         * Proxy.call writes this first into every request, and enforceInterface checks it in
         * onTransact. Both ends must use the same string, or the request is rejected before any
         * argument is read.
         */
        private static final java.lang.String DESCRIPTOR = "com.quarero.tinber.player.IPlayerAidl";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object, which is what
            // lets asInterface skip the Proxy for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.quarero.tinber.player.IPlayerAidl interface,
         * generating a proxy if needed.
         */
        public static com.quarero.tinber.player.IPlayerAidl asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder in this process returns the stub, so calls become direct method calls. A
            // remote binder gives null and falls through to a new Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.quarero.tinber.player.IPlayerAidl))) {
                return ((com.quarero.tinber.player.IPlayerAidl) iin);
            }
            return new com.quarero.tinber.player.IPlayerAidl.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Reads the presence marker Proxy.call writes before each record. 1 means a LastPlayRecord
         * follows and is rebuilt with its CREATOR; 0 means the caller passed null and nothing more
         * is read.
         */
        private static com.quarero.tinber.player.LastPlayRecord readRecord(android.os.Parcel data) {
            return (0 != data.readInt()) ? com.quarero.tinber.player.LastPlayRecord.CREATOR.createFromParcel(data) : null;
        }

        /**
         * Each case must read its arguments in exactly the order Proxy.call wrote them, or values
         * are taken from the wrong positions.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // initUI is FIRST_CALL_TRANSACTION+0 and unregisterCallback is +7, so any code outside
            // that range is left to Binder's own handling. This relies on the codes staying
            // contiguous.
            if (code < TRANSACTION_initUI || code > TRANSACTION_unregisterCallback) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_initUI:
                    this.initUI();
                    reply.writeNoException();
                    return true;
                // The reply holds the no-exception header and then the boolean as 1 or 0, the
                // order Proxy.call reads back with readException and readInt.
                case TRANSACTION_isPlaying: {
                    boolean _result = this.isPlaying();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_play:
                    this.play(readRecord(data));
                    break;
                // The index comes before the record marker because Proxy.call writes the int
                // argument first; for example, playIndex(3, null) arrives as token, 3, 0.
                case TRANSACTION_playIndex: {
                    int _arg0 = data.readInt();
                    this.playIndex(_arg0, readRecord(data));
                    break;
                }
                case TRANSACTION_seekTo:
                    this.seekTo(data.readInt());
                    break;
                case TRANSACTION_stop:
                    this.stop();
                    break;
                // The flag precedes the binder. asInterface turns a remote binder into a
                // PlayerCallback proxy and a null binder into a null callback.
                case TRANSACTION_registerCallback: {
                    int _arg0 = data.readInt();
                    this.registerCallback(_arg0, com.quarero.tinber.player.PlayerCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                }
                case TRANSACTION_unregisterCallback: {
                    int _arg0 = data.readInt();
                    this.unregisterCallback(_arg0, com.quarero.tinber.player.PlayerCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                }
            }
            reply.writeNoException();
            return true;
        }

        /**
         * Client side of the contract, used when the binder belongs to another process; every
         * method funnels into call with its transaction code.
         */
        private static class Proxy implements com.quarero.tinber.player.IPlayerAidl {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /** Writes the token, the int argument if any, then the record (play/playIndex) or the callback (register/unregister). */
            private int call(int code, java.lang.Integer arg, com.quarero.tinber.player.LastPlayRecord record,
                             com.quarero.tinber.player.PlayerCallback callback) throws android.os.RemoteException {
                // Both parcels come from the shared pool and go back in finally, even when
                // transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // initUI, isPlaying, play and stop pass null here and write no int. The other
                    // four methods write theirs first, matching the stub's first readInt.
                    if (arg != null) {
                        _data.writeInt(arg);
                    }
                    // The 1 or 0 marker lets the stub tell a null record from a present one;
                    // play(null) sends only the token and 0.
                    if (code == Stub.TRANSACTION_play || code == Stub.TRANSACTION_playIndex) {
                        if ((record != null)) {
                            _data.writeInt(1);
                            record.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                    } else if (code >= Stub.TRANSACTION_registerCallback) {
                        // Only registerCallback (+6) and unregisterCallback (+7), the two highest
                        // codes, reach here; a null callback is sent as a null binder.
                        _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    }
                    // Flag 0 makes the call synchronous: this thread waits until the stub's
                    // onTransact has returned.
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                    // Only isPlaying has a value after the header. Other codes return 0, which
                    // their void wrappers ignore.
                    return code == Stub.TRANSACTION_isPlaying ? _reply.readInt() : 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void initUI() throws android.os.RemoteException {
                call(Stub.TRANSACTION_initUI, null, null, null);
            }

            @Override
            public boolean isPlaying() throws android.os.RemoteException {
                return (0 != call(Stub.TRANSACTION_isPlaying, null, null, null));
            }

            @Override
            public void play(com.quarero.tinber.player.LastPlayRecord lastPlayRecord) throws android.os.RemoteException {
                call(Stub.TRANSACTION_play, null, lastPlayRecord, null);
            }

            @Override
            public void playIndex(int index, com.quarero.tinber.player.LastPlayRecord lastPlayRecord) throws android.os.RemoteException {
                call(Stub.TRANSACTION_playIndex, index, lastPlayRecord, null);
            }

            @Override
            public void seekTo(int progress) throws android.os.RemoteException {
                call(Stub.TRANSACTION_seekTo, progress, null, null);
            }

            @Override
            public void stop() throws android.os.RemoteException {
                call(Stub.TRANSACTION_stop, null, null, null);
            }

            @Override
            public void registerCallback(int flag, com.quarero.tinber.player.PlayerCallback callback) throws android.os.RemoteException {
                call(Stub.TRANSACTION_registerCallback, flag, null, callback);
            }

            @Override
            public void unregisterCallback(int flag, com.quarero.tinber.player.PlayerCallback callback) throws android.os.RemoteException {
                call(Stub.TRANSACTION_unregisterCallback, flag, null, callback);
            }
        }

        /**
         * Codes run from FIRST_CALL_TRANSACTION+0 to +7 in declaration order. The range check in
         * onTransact and the >= test in call both depend on this order, so the two sides must
         * change together.
         */
        static final int TRANSACTION_initUI = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_isPlaying = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_play = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_playIndex = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_seekTo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_stop = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_unregisterCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    }

    public void initUI() throws android.os.RemoteException;

    public boolean isPlaying() throws android.os.RemoteException;

    public void play(com.quarero.tinber.player.LastPlayRecord lastPlayRecord) throws android.os.RemoteException;

    public void playIndex(int index, com.quarero.tinber.player.LastPlayRecord lastPlayRecord) throws android.os.RemoteException;

    public void seekTo(int progress) throws android.os.RemoteException;

    public void stop() throws android.os.RemoteException;

    public void registerCallback(int flag, com.quarero.tinber.player.PlayerCallback callback) throws android.os.RemoteException;

    public void unregisterCallback(int flag, com.quarero.tinber.player.PlayerCallback callback) throws android.os.RemoteException;
}
