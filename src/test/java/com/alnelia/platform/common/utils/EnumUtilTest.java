package com.alnelia.platform.common.utils;

import static org.assertj.core.api.Assertions.assertThat;

import com.alnelia.platform.common.dto.MultiResultDTO;
import com.alnelia.platform.common.service.FormNoTypeEnum;

import org.junit.jupiter.api.Test;

/** J39 enum code check and the multi-result wrapper. */
class EnumUtilTest {

    @Test
    void anEnumCodeMatchesItsNameInAnyCaseAndNothingElse() {
        assertThat(EnumUtil.check(FormNoTypeEnum.class, "po")).isTrue();
        assertThat(EnumUtil.check(FormNoTypeEnum.class, "BATCH_NO_DATE")).isTrue();
        // SKU's prefix is "K": only names count
        assertThat(EnumUtil.check(FormNoTypeEnum.class, "K")).isFalse();
        assertThat(EnumUtil.check(FormNoTypeEnum.class, null)).isFalse();
        assertThat(EnumUtil.check(String.class, "po")).isFalse();
    }

    @Test
    void aMultiResultIsASuccessWithTheGivenMessage() {
        MultiResultDTO<String, Object, Object> result = MultiResultUtil.success("data", "done");
        assertThat(result.isSuccess()).isTrue();
        assertThat(result.getCode()).isEqualTo(200);
        assertThat(result.getMsg()).isEqualTo("done");
        assertThat(result.getData()).isEqualTo("data");
    }
}
