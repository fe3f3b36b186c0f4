/*
 * Default recipient lookup: for each bill relation it reads the receiver id from the named table
 * and column for that bill. It then builds a target from that id, the relation's receiver type and
 * the user's display name.
 */
package com.alnelia.platform.common.facade.provide;

import com.google.common.collect.Sets;
import com.alnelia.platform.common.dto.ResultDTO;
import com.alnelia.platform.common.dto.message.BillRelationDTO;
import com.alnelia.platform.common.dto.message.UserTargetDTO;
import com.alnelia.platform.common.utils.ResultUtil;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DefaultMessageRecevierProvideImpl extends AbstractMessageRecevierProvideImpl {
    private final Logger log = LoggerFactory.getLogger(DefaultMessageRecevierProvideImpl.class);

    /**
     * Runs the per-relation native query, which returns null for an invalid table or column name
     * or when no row matches.
     */
    @Autowired
    private QueryTableRepository queryTableRepository;

    @Override
    public ResultDTO<Set<UserTargetDTO>> process(List<BillRelationDTO> billRelationDTOS) {
        Set<UserTargetDTO> targetDTOS = Sets.newHashSet();
        try {
            for (BillRelationDTO relation : billRelationDTOS) {
                Long receId = queryTableRepository.queryTableById(relation.getBillId(), relation.getTableName(), relation.getReceIdField());
                // One relation without a receiver fails the whole call, and targets already found
                // are dropped.
                if (receId == null) {
                    return ResultUtil.fail("query data is null with billId");
                }
                //查询人名
                UserTargetDTO target = new UserTargetDTO();
                target.setTargetId(receId);
                target.setTargetType(relation.getReceType());
                // Each name lookup may hit the user cache or the admin service.
                target.setTargetName(getCurrentUserName(receId));
                targetDTOS.add(target);
            }
        } catch (Exception e) {
            // Any query error, such as an unknown table or column, becomes a single failure
            // result.
            log.error("表或字段不存在：{}", e);
            return ResultUtil.fail("tableName or Field not exists");
        }
        return ResultUtil.success(targetDTOS);
    }
}
