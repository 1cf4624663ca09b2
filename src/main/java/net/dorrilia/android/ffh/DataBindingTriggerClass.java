package net.dorrilia.android.ffh;

/**
 * Declares no members, fields or methods.
 */
public class DataBindingTriggerClass {
}
