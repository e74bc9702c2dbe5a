// Stand-in for the Tencent GDT ads SDK (com.qq.e.ads.a, obfuscated): an empty holder; no ad is fetched or shown.
package com.qq.e.ads.a;

public class d {
}
