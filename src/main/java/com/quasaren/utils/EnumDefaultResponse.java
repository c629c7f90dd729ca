package com.quasaren.utils;

/**
 * Stock replies to commands; name is the translation key sent to the player.
 */
public enum EnumDefaultResponse {
    INVALID_COMMAND_PARAMS("cmdresponse.invalid_command_params.name"),
    NOT_YOUR_TARDIS("cmdresponse.not_your_tardis.name"),
    TARDIS_DOES_NOT_EXIST("cmdresponse.tardis_does_not_exist.name"),
    CANNOT_EXECUTE_IN_DIMENSION("cmdresponse.cannot_execute_in_dimension.name");

    public final String name;

    EnumDefaultResponse(String name) {
        this.name = name;
    }
}
