package com.cytalia.iwdms.model.pgportalmodel

import a5.b_2

import java.io.Serializable

/**
 * Every field may be null; the index fields are strings and need parsing before numeric use.
 */
data class ModelPgDocument(
    @b_2("VersionNumber") var VersionNumber: String?=null,
    @b_2("DocumentIndex") var DocumentIndex: String?=null,
    @b_2("Name") var Name: String?=null,
    @b_2("ImageIndex") var ImageIndex: String?=null,
    @b_2("AppName") var AppName: String?=null
):
    Serializable
