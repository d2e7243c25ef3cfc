/*
 * Abstract base type for models that declares no fields or methods.
 */
package app.model;

public abstract class BaseModel {
}
