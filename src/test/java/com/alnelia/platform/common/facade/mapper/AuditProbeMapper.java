/*
 * Maps AuditProbe entities to AuditProbeDTO by running the inherited before hook, a field-by-field
 * copy and then the fillAuditing hook. Only the entity-to-DTO direction is implemented, and both
 * toEntity calls throw UnsupportedOperationException.
 */
package com.alnelia.platform.common.facade.mapper;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

/** An AuditingDTOMapper as MapStruct would write it (the build runs no annotation processor): before, copy, after. */
@Component
public class AuditProbeMapper extends AuditingDTOMapper<AuditProbeDTO, AuditProbe> {

    @Override
    public AuditProbeDTO toDto(AuditProbe entity) {
        // Runs ahead of the null check, so it also receives null. It also runs ahead of the copy,
        // so any change it makes on the entity is what gets copied; the tests see a hidden price
        // come out null.
        before(entity);
        if (entity == null) {
            return null;
        }
        AuditProbeDTO dto = new AuditProbeDTO();
        dto.setId(entity.getId());
        dto.setCreatedBy(entity.getCreatedBy());
        dto.setLastModifiedBy(entity.getLastModifiedBy());
        dto.setName(entity.getName());
        dto.setPrice(entity.getPrice());
        // Last step: fills the creator and modifier names and the company id, code and name from
        // the entity's audit and company values.
        fillAuditing(entity, dto);
        return dto;
    }

    @Override
    public AuditProbe toEntity(AuditProbeDTO dto) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<AuditProbe> toEntity(List<AuditProbeDTO> dtoList) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<AuditProbeDTO> toDto(List<AuditProbe> entityList) {
        // Each element goes through toDto, so before runs once per entity and a null element maps
        // to null.
        return entityList.stream().map(this::toDto).collect(Collectors.toList());
    }
}
