package com.jingdong.cleanmvp.engine;

import com.jingdong.jdsdk.network.toolbox.HttpGroup;

/**
 * Stand-in for the host app's request pool accessor: hands out the shared HttpGroup, which
 * accepts settings of both network families.
 */
public class HttpGroupUtil {

    private static final HttpGroup POOL = new com.jingdong.common.utils.HttpGroup();

    public HttpGroupUtil() {
    }

    public HttpGroup getHttpGroupaAsynPool() {
        return POOL;
    }
}
