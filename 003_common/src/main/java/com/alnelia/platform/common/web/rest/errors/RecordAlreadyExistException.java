/*
 * Reports a duplicate record as a bad-request alert with a fixed error type, message and key, so
 * callers pass only the entity name.
 */
package com.alnelia.platform.common.web.rest.errors;

public class RecordAlreadyExistException extends BadRequestAlertException {

    private static final long serialVersionUID = 1L;

    public RecordAlreadyExistException(String entityName) {
        super(ErrorConstants.RECORD_ALREADY_USED_TYPE, "Record already exist!", entityName, "recordeexists");
    }
}
