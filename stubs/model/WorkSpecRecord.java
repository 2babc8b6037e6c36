// Stand-in for AndroidX WorkManager's WorkSpec (stubs/): only the members this app calls.
package model;

/** The stored description of one unit of work. */
public class WorkSpecRecord {
}
