/* Stand-in for Firebase Realtime Database (not served): reads <firebase.database.url>/<path>.json, the database's REST form. */
package com.google.firebase.database;

public class DatabaseError {
}
