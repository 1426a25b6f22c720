/*
 * Declares an empty public class with no fields, methods or registration code.
 */
package fr.teltavel.datagen;

public class DataGenerators {
}
