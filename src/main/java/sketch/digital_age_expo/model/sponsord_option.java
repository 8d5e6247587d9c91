/*
 * Declares an empty class with no fields, methods or behavior.
 */
package sketch.digital_age_expo.model;

public class sponsord_option
{
}
