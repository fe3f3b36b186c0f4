package com.alnelia.platform.common.utils;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.common.service.FormNoTypeEnum;

import org.junit.jupiter.api.Test;

/** Enum code check. */
class EnumUtilTest {

    @Test
    void anEnumCodeMatchesItsNameInAnyCaseAndNothingElse() {
        assertThat(EnumUtil.check(FormNoTypeEnum.class, "po")).isTrue();
        // SKU's prefix is "K": only names count
        assertThat(EnumUtil.check(FormNoTypeEnum.class, "K")).isFalse();
        assertThat(EnumUtil.check(FormNoTypeEnum.class, null)).isFalse();
        assertThat(EnumUtil.check(String.class, "po")).isFalse();
    }
}
