// Stand-in for Firebase Storage's ListResult (not served on Maven Central): the objects ([items])
// and sub-folders ([prefixes]) of a folder.
package com.google.firebase.storage

class ListResult internal constructor(val items: List<StorageReference>, val prefixes: List<StorageReference>)
