// Stand-in for datatransport's transport context: only the type that y3.t_2 passes around.
package s3;

public class t_2 {
}
