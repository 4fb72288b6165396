/*
 * Gives Gson the full ArrayList<Services> type for parsing cached categories.
 */
package com.eltavik.syaanhclient.ui.activity

import com.lorlerex.models.Services
import com.google.gson.reflect.TypeToken

internal class ServicesListType internal constructor() : TypeToken<ArrayList<Services>>()
