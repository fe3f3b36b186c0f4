package com.alnelia.platform.common.facade.mapper;

import java.util.List;

/**
 * 实体对象 - DTOs 转换接口 
 * @param <DTO> TO对象
 * @param <Entity> 域模型对象.
 */
public interface DTOMapper<DTO, Entity> {

    /**
     * 将DTO转换成实体.
     *
     * @param dto DTO object to convert
     * @return the Entity Entity resource type that the DTO is converted into
     */
    Entity toEntity(DTO dto);

    /**
     * 将实体转换成DTO对象.
     *
     * @param entity Domain object to convert
     * @return the DTO
     */
    DTO toDto(Entity entity);

    /**
     * 将DTO集合  转换成 域模型集合.
     *
     * @param dtoList List of DTO objects to convert
     * @return List of Entity domain objects
     */
    List<Entity> toEntity(List<DTO> dtoList);

    /**
     * 将域模型集合 转换成DTO集合.
     *
     * @param entityList List of Domain objects to convert
     * @return List of DTO objects
     */
    List<DTO> toDto(List<Entity> entityList);

}
