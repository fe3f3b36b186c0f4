/*
 * Finds the wrapper for a request body by a naming rule and runs its build. For a body of class X,
 * the wrapper must be XWrapper in this package, with a constructor that takes exactly X.
 * Reflection creates it, and the wrapper is returned inside the BuildResult so the caller can
 * reach it.
 */
package com.alnelia.platform.common.dto.pingan.wrap;

import com.alnelia.platform.common.dto.pingan.PingAnRequestBody;

import java.lang.reflect.Constructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 请求报文参数构建器
 */
public class ParameterBuilder {

    private static final String PACKAGE_NAME = ParameterBuilder.class.getPackage().getName();

    private static final Logger log = LoggerFactory.getLogger(ParameterBuilder.class);

    /**
     * 构建请求参数，按请求类名查找同包下的对应 Wrapper
     *
     * @param pingAnRequestBody 请求报文
     * @return 构建结果
     */
    public static AbstractWrapper.BuildResult buildRequestParameter(PingAnRequestBody pingAnRequestBody) {
        try {
            // For example, MembershipTranchePayRequest resolves to
            // MembershipTranchePayRequestWrapper. getSimpleName drops the request's own package.
            Class c = Class.forName(String.format("%s.%sWrapper", PACKAGE_NAME, pingAnRequestBody.getClass().getSimpleName()));
            // The lookup uses the exact runtime class, so a subclass of a request type finds no
            // matching constructor.
            Constructor constructor = c.getDeclaredConstructor(pingAnRequestBody.getClass());
            AbstractWrapper wrapper = (AbstractWrapper) constructor.newInstance(pingAnRequestBody);
            AbstractWrapper.BuildResult br = wrapper.build();
            return new AbstractWrapper.BuildResult(br.isSuccess(), br.getMessage(), wrapper);
        } catch (Exception e) {
            log.error("请求银行参数构建失败：", e);
            return new AbstractWrapper.BuildResult(false, "请求银行参数构建失败");
        }
    }
}
