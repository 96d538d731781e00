// Stand-in for the B4A runtime: what every class module is.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();
    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public BA getBA() {
            return ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
