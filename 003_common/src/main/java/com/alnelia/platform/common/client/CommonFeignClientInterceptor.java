/*
 * Adds propagation headers to every outgoing Feign request: the gray value from the thread-local
 * context, and an Authorization header. Sources for Authorization are tried in order: the current
 * security JWT prefixed with Bearer, then the inbound servlet request's Authorization header
 * copied as is, then an Authorization value already on the template, and finally a token field in
 * a JSON request body.
 */
package com.alnelia.platform.common.client;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.common.security.SecurityUtils;
import com.alnelia.platform.common.utils.ThreadLocalUtil;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 通用的feign客户端拦截器
 */
@Component
public class CommonFeignClientInterceptor implements RequestInterceptor {

	private static final String AUTHORIZATION_HEADER = "Authorization";

	private static final String BEARER = "Bearer";

	@Override
	public void apply(RequestTemplate template) {
		String gray = (String) ThreadLocalUtil.get("gray");
		if (!StringUtils.isEmpty(gray)) {
			template.header("gray", gray);
		}
		Optional<String> optional = SecurityUtils.getCurrentUserJWT();
		if (optional.isPresent()) {
			// 包含authentication时，直接给header赋值
			template.header(AUTHORIZATION_HEADER, String.format("%s %s", BEARER, optional.get()));
		} else {
			// Null outside a servlet request thread, for example in scheduled or async work, which
			// sends control to the fallbacks that use the template itself.
			ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
			if (attributes != null) {
				HttpServletRequest httpServletRequest = attributes.getRequest();
				String authorization = httpServletRequest.getHeader(AUTHORIZATION_HEADER);
				template.header(AUTHORIZATION_HEADER, authorization);
			} else {
				Map<String, Collection<String>> headersMap = template.request().headers();
				if(!CollectionUtil.isEmpty(headersMap)){
					Collection<String> authorizationValue = headersMap.get(AUTHORIZATION_HEADER);
					if(!CollectionUtil.isEmpty(authorizationValue)){
						Optional<String> firstAuthorization = authorizationValue.stream().findFirst();
						if(firstAuthorization.isPresent()){
							template.header(AUTHORIZATION_HEADER, firstAuthorization.get());
						}
					}
				}
				//如果header里找不到token，那么从body中寻找
				if((template.headers().isEmpty() || CollectionUtil.isEmpty(template.headers().get(AUTHORIZATION_HEADER)))
						&& template.body() != null){
					String request = new String(template.body(), StandardCharsets.UTF_8);
					if(!StringUtils.isEmpty(request)){
						Object object = JSONObject.parse(request);
						if(object instanceof JSONObject){
							JSONObject json = (JSONObject)object;
							String token = json.getString("token");
							if (!StringUtils.isEmpty(token)) {
								template.header(AUTHORIZATION_HEADER, token);
							}
						}
					}

				}
			}
		}
	}

}
