package com.quarero.tinber.api.resp.customer;

public class SongCollectState {
}
