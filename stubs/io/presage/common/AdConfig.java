// Stand-in for Ogury Presage (legacy)'s io.presage.common.AdConfig: only the members this project's code uses.
package io.presage.common;

public class AdConfig {
}
