/*
 * Empty abstract type with no members, so it carries no state or behaviour.
 */
package app.audience;

public abstract class AudienceDialogBase
{
}
