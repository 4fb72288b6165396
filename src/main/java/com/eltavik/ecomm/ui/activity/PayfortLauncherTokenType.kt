/*
 * Gson type token for a nullable map from string keys to nullable values.
 */
package com.eltavik.ecomm.ui.activity

import com.google.gson.reflect.TypeToken

class PayfortLauncherTokenType  : TypeToken<Map<String, Any?>?>()
