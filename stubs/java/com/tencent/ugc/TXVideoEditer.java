/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional; native streaming that
 * cannot run here). Plain stand-in with only the members this app calls, written from its callers.
 * The short-video editor; this app only names the type.
 */
package com.tencent.ugc;

public class TXVideoEditer {
}
