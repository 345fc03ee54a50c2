// The stand-in's registry entries (blocks, items, entity types, effects, sounds, particles): each
// shows as its readable name, by which the console host also finds it.
package standin;

public abstract class Named {
    private final String name;

    protected Named(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
