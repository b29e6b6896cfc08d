/*
 * Wraps one NGODisconnectCabinetOutput in a property named exactly NGODisconnectCabinet_Output.
 */
package com.cytalia.iwdms.model.signoutmodel

data class ModelSignOut(
    val NGODisconnectCabinet_Output: NGODisconnectCabinetOutput
)
