// Stand-in for the ad SDK's provider behind a resource registry (a type only).
package provider;

public interface RegistryProvider {
}
