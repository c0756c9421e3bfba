// Stand-in for Vungle / Liftoff's com.vungle.warren.model.Placement: only the members this project's code uses.
package com.vungle.warren.model;

public class Placement {
}
