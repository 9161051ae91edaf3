@file:JvmMultifileClass
@file:JvmName("WorkHelpers")

package app.support

/**
 * The entries list of an enum, in the type the Java enums store it (Family and Experience as
 * enums.EntryList, WalkResult as enums.EnumEntries).
 */
fun <E : Enum<E>> enumEntries(entries: Array<E>): enums.EnumEntryList<E> = enums.EnumEntryList(entries)
