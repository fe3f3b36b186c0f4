/*
 * Declares conversions into a DO from an entity or a DTO, taken singly or from a List or a Set;
 * each collection form returns a List.
 */
package com.alnelia.platform.common.facade.mapper;

import java.util.List;
import java.util.Set;

/**
 * 三者(DO\DTO\Entity)转换
 */
public interface DOMapper<DO, Entity, DTO> {

    DO entityToDO(Entity entity);

    DO dtoToDO(DTO dto);

    List<DO> entityToDO(List<Entity> entityList);

    List<DO> dtoToDO(List<DTO> dtoList);

    List<DO> entityToDO(Set<Entity> entitySet);

    List<DO> dtoToDO(Set<DTO> dtoSet);
}
