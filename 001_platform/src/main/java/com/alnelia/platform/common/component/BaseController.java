/*
 * Abstract base for controllers that gives each subclass an injected entity service of type S,
 * along with session and i18n helpers. getMsg hands keys and parameters to I18NMsgService, while
 * getCompanyId and getCurrentUserId read from SessionService.
 */
package com.alnelia.platform.common.component;

import com.baomidou.mybatisplus.extension.service.IService;
import com.alnelia.platform.common.service.I18NMsgService;
import com.alnelia.platform.common.service.SessionService;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class BaseController
<T, S extends IService<T>>
{

    @Autowired
    protected S service;

    @Autowired
    protected SessionService sessionService;

    @Autowired
    protected I18NMsgService i18NMsgService;

    public String getMsg(String key, Object[] params)
    {
        return this.i18NMsgService.getMsg(key, params);
    }

    public String getMsg(String key)
    {
        // The key-only overload passes null as the parameter array.
        return this.i18NMsgService.getMsg(key, null);
    }

    public Long getCompanyId()
    {
        return this.sessionService.getCompanyId();
    }

    public Long getCurrentUserId()
    {
        return this.sessionService.getCurrentUserId();
    }
}
