/*
 * At startup, builds a config path from the first active Spring profile and passes it to the bank
 * SDK's ApiClient.getInstance. Any failure is logged and swallowed, including having no active
 * profile at all, so startup goes on.
 */
package com.alnelia.platform.common.config;

import com.pingan.openbank.api.sdk.client.ApiClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * @Description: 初始化平安银行见证宝连接配置信息
 */

@Component
public class JianZhengBaoConfiguration implements CommandLineRunner {

    private static final Logger log = LoggerFactory.getLogger(JianZhengBaoConfiguration.class);

    /**
     * 见证宝配置文件放到resource文件目录分类
     */
    public static String resourceCatalog = "pingan";

    public static String resourceConfigPath = "/config.properties";


    @Autowired
    private Environment environment;

    @Override
    public void run(String... args) throws Exception {
        log.info("项目启动,初始化平安银行见证宝配置信息...");
        try {
            //取到当前激活的环境标识
            String environmentFlag = environment.getActiveProfiles()[0];
            // With active profile dev, the path is pingan/dev/config.properties.
            String pingAnConfigFilePath = resourceCatalog + "/" + environmentFlag + resourceConfigPath;
            ApiClient.getInstance(pingAnConfigFilePath);
            log.info("初始化平安银行见证宝配置信息成功");
        } catch (Exception e) {
            // Only logged, not rethrown, so the context still starts even when
            // getActiveProfiles()[0] threw because no profile is active.
            log.error("初始化平安银行见证宝配置信息失败...", e);
        }
    }

}
