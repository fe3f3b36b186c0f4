/*
 * Attaches an Authorization header to each outgoing Feign request, taking the token from the first
 * source that yields one. First it tries the current security context's JWT, then the
 * Authorization header of the servlet request bound to the calling thread, and last a "token"
 * field in a JSON request body. Only the first source gets a "Bearer " prefix; the other two
 * values are forwarded exactly as found. The class is registered as a Spring bean under an
 * explicit name.
 */
package com.alnelia.platform.admin.feign;

import com.alibaba.fastjson.JSONObject;
import com.alnelia.platform.admin.security.SecurityUtils;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.nio.charset.StandardCharsets;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component("adminCommonFeignClientInterceptor")
public class CommonFeignClientInterceptor implements RequestInterceptor {

  private static final String AUTHORIZATION_HEADER = "Authorization";

  private static final String BEARER = "Bearer";

  @Override
  public void apply(RequestTemplate requestTemplate) {

    Optional<String> optional = SecurityUtils.getCurrentUserJWT();
    if (optional.isPresent()) {
      // Builds the header as scheme, one space, then the JWT, e.g. "Bearer abc.def".
      requestTemplate.header(AUTHORIZATION_HEADER, String.format("%s %s", BEARER, optional.get()));
    } else {
      // RequestContextHolder returns null when the current thread is not handling a servlet
      // request, such as in async or scheduled work.
      ServletRequestAttributes attributes =
          (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
      if (attributes != null) {
        HttpServletRequest request = attributes.getRequest();
        String token = request.getHeader("Authorization");
        // Copies the incoming header value unchanged, without adding or checking the Bearer
        // prefix.
        requestTemplate.header(AUTHORIZATION_HEADER, token);
      } else {
        // No request context: fall back to a "token" field in the JSON body
        byte[] bodyBytes = requestTemplate.body();
        // Decodes the body with the template's charset, or UTF-8 when none is set; a missing body
        // becomes null and is skipped below.
        String body = bodyBytes == null ? null : new String(bodyBytes, requestTemplate.requestCharset() == null ? StandardCharsets.UTF_8 : requestTemplate.requestCharset());
        if (!StringUtils.isEmpty(body)){
          Object object = JSONObject.parse(body);
          // Only a JSON object body is searched; arrays and scalar values leave the request
          // without the header.
          if (object instanceof JSONObject){
            JSONObject jsonObject = (JSONObject) object;
            String token = jsonObject.getString("token");
            if (!StringUtils.isEmpty(token)){
              // The body token is forwarded as is, so it must already carry any scheme prefix it
              // needs.
              requestTemplate.header(AUTHORIZATION_HEADER, token);
            }
          }
        }
      }
    }
  }
}
