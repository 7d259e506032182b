package com.model.app.launcher;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The type of the private folder's app list, as Gson reads it.
 */
final class Workspace$25$8 extends TypeToken<ArrayList<String>> {
}
