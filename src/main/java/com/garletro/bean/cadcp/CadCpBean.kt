package com.garletro.bean.cadcp

/**
 * The result of ApiCadInfoUtil.getCadInfoCp; no caller reads a field of it yet.
 */
class CadCpBean
