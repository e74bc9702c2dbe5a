/*
 * This file is auto-generated.  DO NOT MODIFY.
 * Original file: com/quarero/tinber/song/ISongAidl.aidl
 * (ISongPlayer without init/destroy)
 */
package com.quarero.tinber.song;

/**
 * Binder contract for a URL player. Stub.asInterface gives a caller the stub or a Proxy, and the
 * Proxy packs each call under its transaction code. Stub.onTransact unpacks it and calls the
 * concrete stub; callbacks travel as ISongCallback binders.
 */
public interface ISongAidl extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.quarero.tinber.song.ISongAidl {
        /**
         * Differs from IPlayerAidl's descriptor, so a request meant for that interface fails
         * enforceInterface here, even though its codes start from the same FIRST_CALL_TRANSACTION.
         */
        private static final java.lang.String DESCRIPTOR = "com.quarero.tinber.song.ISongAidl";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Lets queryLocalInterface find this object, so same-process callers skip the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the stub itself for a binder in this process, and
         * otherwise a Proxy built afresh on every call.
         */
        public static com.quarero.tinber.song.ISongAidl asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.quarero.tinber.song.ISongAidl))) {
                return ((com.quarero.tinber.song.ISongAidl) iin);
            }
            return new com.quarero.tinber.song.ISongAidl.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Every case checks the token, reads exactly what Proxy.call wrote for that code, and
         * writes the no-exception header; isPlaying alone adds its result after it.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_playUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString returns null when the caller sent a null url, so playUrl can
                    // receive null.
                    this.playUrl(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPlaying();
                    reply.writeNoException();
                    // 1 for true and 0 for false; Proxy.isPlaying treats any non-zero value as
                    // playing.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // A remote binder becomes an ISongCallback proxy, and a null binder a null
                    // callback.
                    this.registerCallback(com.quarero.tinber.song.ISongCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    this.unregisterCallback(com.quarero.tinber.song.ISongCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed, such as anything above FIRST_CALL_TRANSACTION+4, go to Binder's
            // own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side, used when the binder belongs to another process; every method funnels into
         * call.
         */
        private static class Proxy implements com.quarero.tinber.song.ISongAidl {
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

            /** Writes the token and the one argument (String or callback) if any; returns the reply int for isPlaying. */
            private int call(int code, java.lang.String url, com.quarero.tinber.song.ISongCallback callback) throws android.os.RemoteException {
                // Pooled parcels, returned in finally even when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only playUrl writes a string, and only register (+3) and unregister (+4),
                    // the two highest codes, write a binder. isPlaying and stop send just the
                    // token.
                    if (code == Stub.TRANSACTION_playUrl) {
                        _data.writeString(url);
                    } else if (code >= Stub.TRANSACTION_registerCallback) {
                        _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    }
                    // Flag 0 is synchronous: the caller waits for the service's onTransact to
                    // return.
                    mRemote.transact(code, _data, _reply, 0);
                    // Rethrows any exception the stub reported in the reply.
                    _reply.readException();
                    // Only isPlaying has a value after the header. The other codes return 0, and
                    // their wrappers ignore it.
                    return code == Stub.TRANSACTION_isPlaying ? _reply.readInt() : 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playUrl(java.lang.String url) throws android.os.RemoteException {
                call(Stub.TRANSACTION_playUrl, url, null);
            }

            @Override
            public boolean isPlaying() throws android.os.RemoteException {
                return (0 != call(Stub.TRANSACTION_isPlaying, null, null));
            }

            @Override
            public void stop() throws android.os.RemoteException {
                call(Stub.TRANSACTION_stop, null, null);
            }

            @Override
            public void registerCallback(com.quarero.tinber.song.ISongCallback callback) throws android.os.RemoteException {
                call(Stub.TRANSACTION_registerCallback, null, callback);
            }

            @Override
            public void unregisterCallback(com.quarero.tinber.song.ISongCallback callback) throws android.os.RemoteException {
                call(Stub.TRANSACTION_unregisterCallback, null, callback);
            }
        }

        /**
         * Codes follow declaration order. The >= test in call assumes the two callback methods
         * hold the highest codes, so both sides must change together if this order changes.
         */
        static final int TRANSACTION_playUrl = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_isPlaying = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_stop = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_unregisterCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    }

    /**
     * url may be null; it is sent with writeString.
     */
    public void playUrl(java.lang.String url) throws android.os.RemoteException;

    public boolean isPlaying() throws android.os.RemoteException;

    public void stop() throws android.os.RemoteException;

    public void registerCallback(com.quarero.tinber.song.ISongCallback callback) throws android.os.RemoteException;

    public void unregisterCallback(com.quarero.tinber.song.ISongCallback callback) throws android.os.RemoteException;
}
