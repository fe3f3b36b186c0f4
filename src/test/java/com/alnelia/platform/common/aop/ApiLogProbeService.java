package com.alnelia.platform.common.aop;

import org.springframework.stereotype.Service;

/** Test service called by {@link ApiLogProbeController}. */
@Service
public class ApiLogProbeService {

    public String echo(String marker) {
        return marker;
    }
}
