// Stand-in for the GDT ad SDK's ad validity states that this app meets.
package com.qq.e.comm.util;

public enum VideoAdValidity {
    VALID, SHOWED
}
