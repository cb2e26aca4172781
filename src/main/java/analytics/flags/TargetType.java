/*
 * Three kinds of target: COHORT, FLAG and PERSON.
 */
package analytics.flags;

public enum TargetType {

    COHORT,
    FLAG,
    PERSON
}
