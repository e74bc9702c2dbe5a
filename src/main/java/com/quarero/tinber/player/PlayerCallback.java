/*
 * This file is auto-generated.  DO NOT MODIFY.
 * Original file: com/quarero/tinber/player/PlayerCallback.aidl
 */
package com.quarero.tinber.player;

/**
 * Binder contract for reports back to a client. The client passes a Stub subclass to
 * registerCallback, and the receiving side calls these methods through the Proxy that
 * Stub.asInterface builds. Every argument is an int.
 */
public interface PlayerCallback extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.quarero.tinber.player.PlayerCallback {
        /**
         * Every request starts with this token and each onTransact case checks it, so a Parcel
         * meant for IPlayerAidl, whose codes overlap, is rejected here.
         */
        private static final java.lang.String DESCRIPTOR = "com.quarero.tinber.player.PlayerCallback";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Lets queryLocalInterface return this object, so a callback registered from the same
            // process is called directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.quarero.tinber.player.PlayerCallback interface,
         * generating a proxy if needed.
         */
        public static com.quarero.tinber.player.PlayerCallback asInterface(android.os.IBinder obj) {
            // A null binder, as sent for a null callback, gives a null callback.
            if ((obj == null)) {
                return null;
            }
            // Same-process binders return the stub itself; any other binder gets a new Proxy on
            // each call.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.quarero.tinber.player.PlayerCallback))) {
                return ((com.quarero.tinber.player.PlayerCallback) iin);
            }
            return new com.quarero.tinber.player.PlayerCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the token itself and returns at once; codes not listed go to Binder's
         * own handling.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onPlayStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onPlayStatusChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPlayIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onPlayIndex(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onProgessChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // current is read before duration, the order in which Proxy.call writes its
                    // varargs.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.onProgessChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Callbacks without arguments carry only the token.
                case TRANSACTION_onLoopPlayNext: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onLoopPlayNext();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onUiUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onUiUpdated();
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Used when the client lives in another process; each method hands its code and int
         * arguments to call.
         */
        private static class Proxy implements com.quarero.tinber.player.PlayerCallback {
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

            /**
             * Writes the token and then each int in argument order. No-argument callbacks pass an
             * empty array and send just the token.
             */
            private void call(int code, int... args) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    for (int a : args) {
                        _data.writeInt(a);
                    }
                    // Flag 0 is synchronous, so the reporting thread waits until the client's
                    // handler returns, and a slow handler delays it.
                    mRemote.transact(code, _data, _reply, 0);
                    // An exception the client side wrote into the reply is rethrown here to the
                    // reporter.
                    _reply.readException();
                } finally {
                    // Pooled parcels are returned even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onPlayStatusChanged(int status) throws android.os.RemoteException {
                call(Stub.TRANSACTION_onPlayStatusChanged, status);
            }

            @Override
            public void onPlayIndex(int index) throws android.os.RemoteException {
                call(Stub.TRANSACTION_onPlayIndex, index);
            }

            @Override
            public void onProgessChanged(int current, int duration) throws android.os.RemoteException {
                // For example, onProgessChanged(1500, 60000) sends token, 1500, 60000.
                call(Stub.TRANSACTION_onProgessChanged, current, duration);
            }

            @Override
            public void onLoopPlayNext() throws android.os.RemoteException {
                call(Stub.TRANSACTION_onLoopPlayNext);
            }

            @Override
            public void onUiUpdated() throws android.os.RemoteException {
                call(Stub.TRANSACTION_onUiUpdated);
            }
        }

        /**
         * Numbered from FIRST_CALL_TRANSACTION in declaration order; Stub and Proxy must use the
         * same values.
         */
        static final int TRANSACTION_onPlayStatusChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onPlayIndex = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onProgessChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onLoopPlayNext = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_onUiUpdated = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    }

    /** status: IPlayer.STATUS_STOPED 0, STATUS_PLAYING 1, STATUS_PREPARING 2. */
    public void onPlayStatusChanged(int status) throws android.os.RemoteException;

    /**
     * Sent as one int after the token.
     */
    public void onPlayIndex(int index) throws android.os.RemoteException;

    /** Both values in ms. */
    public void onProgessChanged(int current, int duration) throws android.os.RemoteException;

    /**
     * Like onUiUpdated, this sends no arguments, only the token.
     */
    public void onLoopPlayNext() throws android.os.RemoteException;

    public void onUiUpdated() throws android.os.RemoteException;
}
