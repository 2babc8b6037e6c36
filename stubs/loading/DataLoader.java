// Stand-in for Play services' sign-in loader (stubs/): only the members this app calls.
package loading;

public class DataLoader {
}
