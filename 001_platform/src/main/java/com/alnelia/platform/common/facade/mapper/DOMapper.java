/*
 * Declares conversions to a DO type from an entity or a DTO, for single objects, Lists and Sets,
 * plus a List conversion from DOs back to entities; Set inputs come back as Lists.
 */
package com.alnelia.platform.common.facade.mapper;

import java.util.List;
import java.util.Set;

public interface DOMapper<DO,Entity,DTO> {
    /**
     * entity2DO
     */
    DO entityToDO(Entity result);

    /**
     * DTO2DO
     */
    DO dtoToDO(DTO result);

    /**
     * entity2DO
     */
    List<DO> entityToDO(List<Entity> result);

    /**
     * DTO2DO
     */
    List<DO> dtoToDO(List<DTO> result);

    /**
     * entity2DO
     */
    List<DO> entityToDO(Set<Entity> result);

    /**
     * dto2DO
     */
    List<DO> dtoToDO(Set<DTO> result);

    /**
     * DO2Entity
     */
    List<Entity> doToEntity(List<DO> result);
}
