/*
 * Brand settings that change only the old database path and the privacy page, and inherit
 * everything else from ProductConfig.
 */
package com.dallatia.camviewplus.utils.brands;

/**
 * 没有旧数据库路径、隐私政策为空的默认品牌配置
 */
class DefaultVariantConfig extends ProductConfig {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }
}
