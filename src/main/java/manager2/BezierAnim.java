/*
 * An empty subclass whose behavior all comes from DemoSurface.
 */
package manager2;

public class BezierAnim extends DemoSurface
{
}
