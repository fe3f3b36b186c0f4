package com.alnelia.platform.common.aop;

import org.springframework.data.jpa.repository.JpaRepository;

/** Spring Data repository of the test entity {@link DataOperateProbe}. */
public interface DataOperateProbeRepository extends JpaRepository<DataOperateProbe, Long> {
}
