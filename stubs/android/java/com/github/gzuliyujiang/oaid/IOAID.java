package com.github.gzuliyujiang.oaid;

/** Stand-in for Android_CN_OAID's IOAID (library not served): one vendor's OAID provider. */
public interface IOAID {
    boolean supported();

    void doGet(IGetter getter);
}
