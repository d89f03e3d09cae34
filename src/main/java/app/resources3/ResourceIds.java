/*
 * Holds a flat set of public static ints and int arrays that other code reads directly by field
 * name. There are no methods, so there is no call order and no logic beyond the static
 * initializer, which assigns every field in textual order when the class is first initialized. The
 * scalar fields hold small values from 0 to 73, and many values repeat across fields. The arrays
 * hold larger ints: some values recur in many arrays, and two arrays are empty. No field is final,
 * so every field is mutable state shared by all readers of the class.
 */
package app.resources3;

/**
 * The class is final, so it cannot be subclassed, but it declares no constructor. Java therefore
 * supplies a public no-argument constructor, and new ResourceIds() still compiles, giving an
 * object with no instance state. No field is a final compile-time constant, so callers do not get
 * inlined copies. Each read fetches the current static value at run time. A value edited here
 * therefore reaches callers once only this class is recompiled, and a run-time assignment is seen
 * by later reads in the same class loader.
 */
public final class ResourceIds {
    /**
     * Each field is an independent variable, and equal values do not link two fields. For example,
     * indexA0 and indexA6 both start at 4, and indexA1 and indexA7 both start at 26. Assigning
     * indexA0 = 9 still leaves indexA6 at 4, because an int is copied by value and each static
     * field has its own storage.
     */
    public static int indexA0 = 4;
    public static int indexA1 = 26;
    public static int indexA2 = 7;
    public static int indexA3 = 1;
    public static int indexA4 = 6;
    public static int indexA5 = 3;
    public static int indexA6 = 4;
    /**
     * This value continues the lowercase run that ends with indexz7 = 25. The fields indexa7
     * through indexz7 hold 0 to 25, one apart, and this field takes the next value, 26. The run is
     * only a pattern in the literals. Nothing here enforces it, so changing one field does not
     * shift the others.
     */
    public static int indexA7 = 26;
    /**
     * This value picks up after indexz8 = 33. Together, indexa8 through indexz8 and indexA8
     * through indexZ8 count up by one from 8 to 59. Since indexZ8 minus indexa8 is 51, the run
     * spans 52 fields. Inserting a field into such a run by hand means renumbering every later
     * field, because no value here is derived from another.
     */
    public static int indexA8 = 34;
    /**
     * Writes to these fields from one thread are guaranteed to be visible to another thread only
     * through a happens-before edge, such as a synchronized block or a volatile write, because the
     * fields are neither volatile nor final. The initial values are the exception: class
     * initialization completes before any other thread can read them.
     */
    public static int indexB0 = 5;
    public static int indexB1 = 27;
    public static int indexB2 = 8;
    public static int indexB3 = 2;
    public static int indexB4 = 7;
    public static int indexB5 = 4;
    public static int indexB6 = 5;
    public static int indexB8 = 35;
    public static int indexC0 = 6;
    public static int indexC1 = 28;
    public static int indexC2 = 9;
    public static int indexC3 = 3;
    public static int indexC4 = 11;
    public static int indexC6 = 6;
    /**
     * A second suffix-7 sequence starts here at 0, alongside indexA7 = 26. The fields indexC7
     * through indexM7 hold 0 to 10, then indexN7 is 12 and indexO7 is 14. Consecutive letters
     * therefore do not guarantee consecutive values, so read each literal rather than computing it
     * from its neighbour.
     */
    public static int indexC7 = 0;
    public static int indexC8 = 36;
    public static int indexD0 = 7;
    public static int indexD1 = 29;
    public static int indexD2 = 10;
    public static int indexD3 = 4;
    public static int indexD4 = 12;
    public static int indexD5 = 0;
    public static int indexD7 = 1;
    public static int indexD8 = 37;
    public static int indexE0 = 8;
    public static int indexE1 = 30;
    public static int indexE2 = 11;
    public static int indexE3 = 5;
    public static int indexE5 = 1;
    public static int indexE7 = 2;
    public static int indexE8 = 38;
    public static int indexF0 = 9;
    public static int indexF1 = 31;
    public static int indexF2 = 12;
    public static int indexF3 = 6;
    public static int indexF4 = 0;
    public static int indexF5 = 2;
    public static int indexF7 = 3;
    public static int indexF8 = 39;
    /**
     * The fields with no digit suffix, from indexG to indexZ, hold 0 through 19 in letter order.
     * Since indexZ minus indexG is 19, the group has 20 members. The lowercase indexl through
     * indext hold 0 through 8, and indexw, indexx and indexy hold 0 through 2, restarting at zero
     * rather than continuing.
     */
    public static int indexG = 0;
    public static int indexG0 = 10;
    public static int indexG1 = 32;
    public static int indexG2 = 15;
    public static int indexG3 = 7;
    public static int indexG4 = 1;
    public static int indexG5 = 3;
    public static int indexG6 = 0;
    public static int indexG7 = 4;
    public static int indexG8 = 40;
    public static int indexH = 1;
    public static int indexH0 = 11;
    public static int indexH1 = 33;
    public static int indexH2 = 16;
    public static int indexH3 = 8;
    public static int indexH4 = 2;
    public static int indexH5 = 4;
    public static int indexH6 = 1;
    public static int indexH7 = 5;
    public static int indexH8 = 41;
    public static int indexI = 2;
    public static int indexI0 = 12;
    public static int indexI1 = 34;
    public static int indexI3 = 9;
    public static int indexI4 = 3;
    public static int indexI5 = 5;
    public static int indexI6 = 2;
    public static int indexI7 = 6;
    public static int indexI8 = 42;
    public static int indexJ = 3;
    public static int indexJ0 = 13;
    public static int indexJ1 = 35;
    public static int indexJ2 = 0;
    public static int indexJ3 = 10;
    public static int indexJ4 = 4;
    public static int indexJ5 = 6;
    public static int indexJ6 = 3;
    public static int indexJ7 = 7;
    public static int indexJ8 = 43;
    public static int indexK = 4;
    public static int indexK0 = 14;
    public static int indexK1 = 36;
    public static int indexK3 = 11;
    public static int indexK4 = 6;
    public static int indexK5 = 7;
    public static int indexK6 = 4;
    public static int indexK7 = 8;
    public static int indexK8 = 44;
    public static int indexL = 5;
    public static int indexL0 = 15;
    public static int indexL1 = 37;
    public static int indexL3 = 12;
    public static int indexL4 = 7;
    public static int indexL5 = 8;
    public static int indexL6 = 5;
    public static int indexL7 = 9;
    public static int indexL8 = 45;
    public static int indexM = 6;
    public static int indexM0 = 16;
    /**
     * This field holds 39 while indexL1 holds 37, so no suffix-1 field in the class holds 38. The
     * run from indexb1 = 0 up to indexO1 = 41 skips both 2 and 38, although indexT1, outside that
     * run, holds 2.
     */
    public static int indexM1 = 39;
    public static int indexM3 = 13;
    public static int indexM4 = 8;
    public static int indexM5 = 9;
    public static int indexM6 = 6;
    public static int indexM7 = 10;
    public static int indexM8 = 46;
    public static int indexN = 7;
    public static int indexN0 = 17;
    public static int indexN1 = 40;
    public static int indexN3 = 14;
    public static int indexN4 = 9;
    public static int indexN5 = 10;
    public static int indexN6 = 7;
    public static int indexN7 = 12;
    public static int indexN8 = 47;
    public static int indexO = 8;
    public static int indexO0 = 18;
    public static int indexO1 = 41;
    public static int indexO2 = 0;
    public static int indexO3 = 15;
    public static int indexO4 = 10;
    public static int indexO5 = 11;
    public static int indexO6 = 8;
    public static int indexO7 = 14;
    public static int indexO8 = 48;
    public static int indexP = 9;
    public static int indexP0 = 19;
    public static int indexP2 = 1;
    public static int indexP3 = 16;
    public static int indexP5 = 12;
    public static int indexP6 = 9;
    public static int indexP8 = 49;
    public static int indexQ = 10;
    public static int indexQ0 = 20;
    public static int indexQ2 = 2;
    public static int indexQ3 = 19;
    public static int indexQ5 = 13;
    /**
     * Both indexQ7 and indexS7 hold 0, as do indexC7, indexa7 and several others. Zero is an
     * ordinary shared value here. A static int that had never been assigned would also read 0, so
     * a reader cannot tell the two cases apart from the value alone.
     */
    public static int indexQ7 = 0;
    public static int indexQ8 = 50;
    public static int indexR = 11;
    public static int indexR0 = 21;
    public static int indexR1 = 0;
    public static int indexR3 = 20;
    public static int indexR5 = 14;
    public static int indexR8 = 51;
    public static int indexS = 12;
    /**
     * The value jumps from indexR0 = 21 to 23. Among the suffix-0 fields, 22 belongs to indexc0.
     * Meanwhile indexa0 and indexb0 repeat 20 and 21, and indexd0 repeats 23, so the same number
     * appears under several suffix-0 names.
     */
    public static int indexS0 = 23;
    public static int indexS1 = 1;
    public static int indexS3 = 21;
    public static int indexS4 = 0;
    public static int indexS5 = 15;
    public static int indexS7 = 0;
    public static int indexS8 = 52;
    public static int indexT = 13;
    public static int indexT1 = 2;
    public static int indexT4 = 1;
    public static int indexT7 = 1;
    public static int indexT8 = 53;
    public static int indexU = 14;
    public static int indexU3 = 0;
    public static int indexU7 = 2;
    public static int indexU8 = 54;
    public static int indexV = 15;
    public static int indexV1 = 0;
    public static int indexV3 = 1;
    public static int indexV4 = 0;
    public static int indexV7 = 3;
    public static int indexV8 = 55;
    public static int indexW = 16;
    public static int indexW0 = 3;
    public static int indexW1 = 1;
    public static int indexW3 = 2;
    public static int indexW4 = 1;
    public static int indexW7 = 4;
    public static int indexW8 = 56;
    public static int indexX = 17;
    public static int indexX3 = 3;
    public static int indexX6 = 0;
    public static int indexX7 = 5;
    public static int indexX8 = 57;
    public static int indexY = 18;
    public static int indexY0 = 0;
    public static int indexY1 = 0;
    public static int indexY7 = 6;
    public static int indexY8 = 58;
    public static int indexZ = 19;
    public static int indexZ1 = 1;
    public static int indexZ3 = 1;
    public static int indexZ4 = 0;
    public static int indexZ7 = 7;
    public static int indexZ8 = 59;
    public static int indexa0 = 20;
    public static int indexa2 = 2;
    public static int indexa4 = 2;
    public static int indexa5 = 1;
    public static int indexa7 = 0;
    public static int indexa8 = 8;
    /**
     * This continues the suffix-8 run: indexZ8 = 59 is followed by 60 here and 61 in indexb9. Then
     * indexc9 jumps to 64, and the rest climb by one up to indexl9 = 73, the largest value among
     * all the scalar fields.
     */
    public static int indexa9 = 60;
    public static int indexb0 = 21;
    public static int indexb1 = 0;
    public static int indexb4 = 3;
    public static int indexb5 = 2;
    public static int indexb6 = 0;
    public static int indexb7 = 1;
    public static int indexb8 = 9;
    public static int indexb9 = 61;
    public static int indexc0 = 22;
    public static int indexc1 = 1;
    public static int indexc4 = 4;
    public static int indexc7 = 2;
    public static int indexc8 = 10;
    public static int indexc9 = 64;
    public static int indexd0 = 23;
    public static int indexd1 = 3;
    public static int indexd4 = 5;
    public static int indexd5 = 0;
    public static int indexd7 = 3;
    public static int indexd8 = 11;
    public static int indexd9 = 65;
    public static int indexe0 = 24;
    public static int indexe1 = 4;
    public static int indexe4 = 7;
    public static int indexe5 = 1;
    public static int indexe7 = 4;
    public static int indexe8 = 12;
    public static int indexe9 = 66;
    public static int indexf0 = 25;
    public static int indexf1 = 5;
    public static int indexf4 = 8;
    public static int indexf5 = 2;
    public static int indexf6 = 0;
    public static int indexf7 = 5;
    public static int indexf8 = 13;
    public static int indexf9 = 67;
    public static int indexg0 = 26;
    public static int indexg1 = 6;
    public static int indexg3 = 0;
    public static int indexg4 = 9;
    public static int indexg7 = 6;
    public static int indexg8 = 14;
    public static int indexg9 = 68;
    public static int indexh1 = 7;
    public static int indexh3 = 1;
    public static int indexh4 = 10;
    public static int indexh7 = 7;
    public static int indexh8 = 15;
    public static int indexh9 = 69;
    public static int indexi0 = 1;
    public static int indexi1 = 8;
    public static int indexi5 = 0;
    public static int indexi6 = 0;
    public static int indexi7 = 8;
    public static int indexi8 = 16;
    public static int indexi9 = 70;
    public static int indexj0 = 2;
    public static int indexj1 = 9;
    public static int indexj4 = 0;
    public static int indexj5 = 1;
    public static int indexj7 = 9;
    public static int indexj8 = 17;
    public static int indexj9 = 71;
    public static int indexk0 = 3;
    public static int indexk1 = 10;
    public static int indexk3 = 0;
    public static int indexk4 = 1;
    public static int indexk5 = 2;
    public static int indexk7 = 10;
    public static int indexk8 = 18;
    public static int indexk9 = 72;
    public static int indexl = 0;
    public static int indexl0 = 4;
    public static int indexl1 = 11;
    public static int indexl3 = 1;
    public static int indexl4 = 2;
    public static int indexl5 = 3;
    public static int indexl7 = 11;
    public static int indexl8 = 19;
    public static int indexl9 = 73;
    public static int indexm = 1;
    public static int indexm0 = 5;
    public static int indexm1 = 12;
    public static int indexm3 = 2;
    public static int indexm4 = 3;
    public static int indexm5 = 4;
    public static int indexm6 = 0;
    public static int indexm7 = 12;
    public static int indexm8 = 20;
    public static int indexn = 2;
    public static int indexn0 = 6;
    public static int indexn1 = 13;
    public static int indexn3 = 3;
    public static int indexn4 = 4;
    public static int indexn6 = 1;
    public static int indexn7 = 13;
    public static int indexn8 = 21;
    public static int indexn9 = 0;
    public static int indexo = 3;
    public static int indexo0 = 7;
    public static int indexo1 = 14;
    public static int indexo3 = 4;
    public static int indexo4 = 5;
    public static int indexo6 = 2;
    public static int indexo7 = 14;
    public static int indexo8 = 22;
    public static int indexo9 = 1;
    public static int indexp = 4;
    public static int indexp0 = 8;
    public static int indexp1 = 15;
    public static int indexp4 = 6;
    public static int indexp6 = 3;
    public static int indexp7 = 15;
    public static int indexp8 = 23;
    public static int indexp9 = 2;
    public static int indexq = 5;
    public static int indexq1 = 16;
    public static int indexq2 = 0;
    public static int indexq4 = 7;
    public static int indexq6 = 4;
    public static int indexq7 = 16;
    public static int indexq8 = 24;
    public static int indexr = 6;
    public static int indexr1 = 17;
    public static int indexr2 = 1;
    public static int indexr3 = 0;
    public static int indexr4 = 8;
    public static int indexr6 = 5;
    public static int indexr7 = 17;
    public static int indexr8 = 25;
    public static int indexs = 7;
    public static int indexs0 = 0;
    public static int indexs1 = 18;
    public static int indexs3 = 1;
    public static int indexs4 = 9;
    public static int indexs6 = 6;
    public static int indexs7 = 18;
    public static int indexs8 = 26;
    public static int indext = 8;
    public static int indext0 = 1;
    public static int indext1 = 19;
    public static int indext2 = 0;
    public static int indext3 = 2;
    public static int indext6 = 7;
    public static int indext7 = 19;
    public static int indext8 = 27;
    public static int indexu0 = 2;
    public static int indexu1 = 20;
    public static int indexu2 = 1;
    public static int indexu3 = 3;
    public static int indexu4 = 0;
    public static int indexu6 = 8;
    public static int indexu7 = 20;
    public static int indexu8 = 28;
    public static int indexv1 = 21;
    public static int indexv2 = 2;
    public static int indexv3 = 4;
    public static int indexv4 = 1;
    public static int indexv6 = 9;
    public static int indexv7 = 21;
    public static int indexv8 = 29;
    /**
     * The fields indexw and indexw0 are separate and both start at 0. Likewise, indexx and indexx0
     * both start at 1, and indexy and indexy0 both start at 2. The digit is part of the name, not
     * an offset, so indexw0 is not derived from indexw.
     */
    public static int indexw = 0;
    public static int indexw0 = 0;
    public static int indexw1 = 22;
    public static int indexw2 = 3;
    public static int indexw3 = 5;
    public static int indexw4 = 2;
    public static int indexw7 = 22;
    public static int indexw8 = 30;
    public static int indexx = 1;
    public static int indexx0 = 1;
    public static int indexx1 = 23;
    public static int indexx2 = 4;
    public static int indexx3 = 6;
    public static int indexx4 = 3;
    public static int indexx5 = 0;
    public static int indexx7 = 23;
    public static int indexx8 = 31;
    public static int indexy = 2;
    public static int indexy0 = 2;
    public static int indexy1 = 24;
    public static int indexy2 = 5;
    public static int indexy4 = 4;
    public static int indexy5 = 1;
    public static int indexy6 = 2;
    public static int indexy7 = 24;
    public static int indexy8 = 32;
    public static int indexz0 = 3;
    public static int indexz1 = 25;
    public static int indexz2 = 6;
    public static int indexz3 = 0;
    public static int indexz4 = 5;
    public static int indexz5 = 2;
    public static int indexz6 = 3;
    public static int indexz7 = 25;
    public static int indexz8 = 33;
    /**
     * Each array field holds a reference. Assigning a new array to styleablea changes what later
     * readers get, while code that already copied the old reference keeps the old array. Writing
     * an element such as styleablea[0] changes the single array that every holder of that
     * reference sees. This array has 29 elements, with valid indexes 0 to 28, listed in ascending
     * order.
     */
    public static int[] styleablea = {2130968674, 2130968681, 2130968682, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130969039, 2130969070, 2130969071, 2130969333, 2130969472, 2130969481, 2130969487, 2130969488, 2130969492, 2130969518, 2130969545, 2130969677, 2130969854, 2130969923, 2130969947, 2130969948, 2130970097, 2130970101, 2130970245, 2130970260};
    /**
     * This is a single-element array, so only index 0 is valid. Its value, 16842931, is also
     * element 0 of styleablee3, styleablek2 and styleableU5. Those are distinct arrays, so a write
     * to one leaves the others unchanged.
     */
    public static int[] styleableb = {16842931};
    public static int[] styleablec = {16843071};
    /**
     * This is an empty array, not null. Its length is 0, a for-each loop over it runs zero times
     * with no NullPointerException, and any index, including 0, throws
     * ArrayIndexOutOfBoundsException. It is a separate object from styleablez, so styleabled ==
     * styleablez is false even though Arrays.equals reports the two as equal.
     */
    public static int[] styleabled = new int[0];
    /**
     * Five of these six values also occur in styleablea, but at other positions. For example,
     * 2130969472 sits at index 3 here and at index 13 there. An index that picks a value in one
     * array therefore cannot be reused to pick the same value in another.
     */
    public static int[] styleablee = {2130968674, 2130968681, 2130968853, 2130969472, 2130970101, 2130970260};
    public static int[] styleablef = {2130969371, 2130969526};
    public static int[] styleableg = {16842994, 2130968749, 2130968752, 2130969665, 2130969666, 2130969849, 2130970021, 2130970030};
    /**
     * This array holds the same six values, in the same order, as styleableS6, but the two are
     * separate arrays. Arrays.equals(styleableh, styleableS6) is true, styleableh == styleableS6
     * is false, and changing an element of one does not show up in the other.
     */
    public static int[] styleableh = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleablei = {16842960, 16843161};
    /**
     * The value 16843161 is element 0 here, element 1 of styleablei and the only element of
     * styleableT6, so one value sits at different positions across three arrays.
     */
    public static int[] styleablej = {16843161, 16843849, 16843850, 16843851};
    public static int[] styleablek = {16842964, 16843919, 16844096, 2130969333, 2130969372, 2130969654, 2130969655, 2130969656, 2130970086};
    public static int[] styleableu = {2130970077, 2130970078, 2130970082, 2130970083};
    public static int[] styleablev = {2130969650, 2130969651, 2130969652};
    /**
     * Reading styleablez.length gives 0, and styleablez[0] throws. Code that walks several of
     * these arrays in turn must handle this one contributing nothing.
     */
    public static int[] styleablez = new int[0];
    public static int[] styleableAltA = {16843033, 2130970062, 2130970241, 2130970242};
    public static int[] styleableAltB = {16843074, 2130970235, 2130970236, 2130970237};
    public static int[] styleableAltC = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] styleableAltD = {16842804, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130969089, 2130969090, 2130969091, 2130969092, 2130969094, 2130969095, 2130969096, 2130969097, 2130969337, 2130969409, 2130969445, 2130969455, 2130969574, 2130969658, 2130970153, 2130970208};
    /**
     * This array holds more than a hundred values, in ascending order. The first two are below
     * 16843000, and every later one is above 2130968000. A hand edit that adds an entry keeps that
     * order only if it is placed by value, and every element after it then moves up one index.
     */
    public static int[] styleableAltE = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968624, 2130968625, 2130968626, 2130968627, 2130968663, 2130968722, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968754, 2130968755, 2130968796, 2130968807, 2130968866, 2130968867, 2130968868, 2130968870, 2130968871, 2130968872, 2130968873, 2130968898, 2130968900, 2130968922, 2130968967, 2130969061, 2130969066, 2130969067, 2130969073, 2130969078, 2130969102, 2130969103, 2130969329, 2130969330, 2130969332, 2130969487, 2130969507, 2130969661, 2130969662, 2130969663, 2130969664, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969886, 2130969887, 2130969888, 2130969922, 2130969924, 2130969955, 2130969957, 2130969958, 2130969959, 2130969986, 2130969991, 2130969993, 2130969994, 2130970047, 2130970048, 2130970114, 2130970176, 2130970178, 2130970179, 2130970180, 2130970182, 2130970183, 2130970184, 2130970185, 2130970196, 2130970197, 2130970263, 2130970264, 2130970267, 2130970268, 2130970335, 2130970350, 2130970351, 2130970352, 2130970353, 2130970354, 2130970355, 2130970356, 2130970357, 2130970358, 2130970359};
    public static int[] styleableAltF = {2130968661, 2130968675, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130969489, 2130969490, 2130969573, 2130969760, 2130969764, 2130969863, 2130969865, 2130970332, 2130970333};
    public static int[] styleableh0 = {16843065, 2130969477, 2130969519, 2130969793, 2130970012, 2130970014, 2130970276, 2130970279, 2130970284};
    public static int[] styleableq0 = {2130968619, 2130968683, 2130969333, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969482, 2130969787, 2130969853, 2130969878, 2130969880, 2130969881, 2130969969};
    public static int[] styleabler0 = {16843072, 2130968942, 2130969539, 2130969998, 2130970006};
    public static int[] styleablev0 = {16843039, 16843040, 16843840, 2130968683, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968714, 2130968715, 2130968716, 2130968717, 2130969464, 2130969707, 2130969708, 2130969709, 2130969878, 2130969880, 2130969881, 2130969885, 2130969998, 2130970006, 2130970011};
    public static int[] styleableT0 = {2130968642};
    public static int[] styleableU0 = {2130969954, 2130970009};
    public static int[] styleableV0 = {16843071, 16843072, 2130968771, 2130968772, 2130968773, 2130968775, 2130968776, 2130968777, 2130968958, 2130968959, 2130968961, 2130968962, 2130968964};
    public static int[] styleableX0 = {2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789};
    public static int[] styleableZ0 = {16843016, 2130968793, 2130968794, 2130968795};
    public static int[] styleablea1 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968799, 2130968800, 2130968804, 2130968805, 2130968808, 2130968809, 2130968810, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968823, 2130968824, 2130968825, 2130968827, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130969352, 2130969479, 2130969493, 2130969498, 2130969972, 2130969998, 2130970006, 2130970017, 2130970198, 2130970213};
    public static int[] styleableP1 = {2130968798, 2130968819, 2130968820, 2130968821, 2130969995, 2130970031, 2130970033};
    public static int[] styleableQ1 = {2130969520, 2130969523, 2130969525};
    public static int[] styleableU1 = {2130968842, 2130968845};
    public static int[] styleableX1 = {2130968843, 2130969738, 2130969996};
    public static int[] styleableb2 = {2130968857, 2130968858, 2130968859, 2130968965, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969389, 2130969458, 2130969763, 2130969980, 2130969982, 2130970087, 2130970245, 2130970247, 2130970248, 2130970255, 2130970259, 2130970262};
    public static int[] styleablec2 = {2130969588, 2130969589};
    public static int[] styleabled2 = {16843173, 16843551, 16844359, 2130968643, 2130969569};
    public static int[] styleablee2 = {16843015, 2130968746, 2130968756, 2130968757};
    /**
     * Most of these values are shared with styleablei2, but styleablei2 has two extra values,
     * 16843189 and 16843190, right after 16843072. As a result, 16843551 is at index 13 here but
     * at index 15 there, and positions stop lining up from that point on.
     */
    public static int[] styleablef2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968648, 2130968651, 2130968703, 2130968704, 2130968705, 2130968791, 2130968947, 2130968948, 2130969088, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969467, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969648, 2130969653, 2130969843, 2130969844, 2130969894, 2130969908, 2130969915, 2130969949, 2130969950, 2130969951, 2130970287, 2130970289, 2130970291, 2130970340};
    /**
     * Like styleablef2, this array begins with 16842948. Its second value, however, is 16842965
     * rather than 16842960, so the two arrays already differ at index 1.
     */
    public static int[] styleableg2 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968703, 2130968704, 2130968705, 2130968791, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968944, 2130968947, 2130968948, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969467, 2130969582, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969648, 2130969649, 2130969653};
    public static int[] styleableh2 = {2130968950, 2130969913};
    /**
     * Between 2130969590 and 2130969653, which are also the bounds of the matching stretch in
     * styleablef2, this array leaves out 2130969608 and 2130969631. That stretch therefore has two
     * fewer entries here, even though its first and last values match.
     */
    public static int[] styleablei2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968648, 2130968651, 2130968703, 2130968704, 2130968705, 2130968791, 2130968943, 2130968947, 2130968948, 2130969059, 2130969088, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969467, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969632, 2130969633, 2130969634, 2130969635, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969648, 2130969653, 2130969843, 2130969844, 2130969894, 2130969908, 2130969915, 2130969951, 2130970289, 2130970291};
    public static int[] styleablej2 = {2130969568, 2130970085};
    public static int[] styleablek2 = {16842931, 2130969585, 2130969586, 2130969587, 2130969636, 2130969646, 2130969647};
    public static int[] styleablel2 = {2130968660, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969040, 2130969041, 2130969042, 2130969789};
    public static int[] styleablem2 = {2130968658, 2130968659, 2130968702, 2130968865, 2130969093, 2130969463, 2130970046, 2130970219};
    /**
     * The only value here, 2130969333, also occurs in styleablea, styleablek, styleableq0,
     * styleableo2, styleables2, styleabley3, styleableC5 and styleableU5. The class keeps no link
     * between these copies, so each must be edited separately.
     */
    public static int[] styleablen2 = {2130969333};
    public static int[] styleableo2 = {2130968856, 2130969333, 2130969382, 2130969383, 2130969479, 2130970017, 2130970023};
    public static int[] styleablep2 = {2130968706, 2130968707};
    public static int[] styleables2 = {16842766, 2130968683, 2130968684, 2130968721, 2130969333, 2130969352, 2130969397, 2130969398, 2130969479, 2130969491, 2130969762, 2130969940, 2130969972, 2130969998, 2130970006, 2130970017, 2130970324};
    public static int[] styleableI2 = {2130968706};
    public static int[] styleableK2 = {2130969556, 2130969659};
    public static int[] styleableL2 = {2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453};
    public static int[] styleableM2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969444, 2130969454, 2130969455, 2130969456, 2130970296};
    public static int[] styleableN2 = {16843017, 16843264, 2130969460};
    /**
     * Both styleableR2 and styleableS2 start with 16842755 and both hold 16842961. This array also
     * has 16842960 between them, so 16842961 is at index 2 here but at index 1 in styleableS2.
     */
    public static int[] styleableR2 = {16842755, 16842960, 16842961};
    public static int[] styleableS2 = {16842755, 16842961};
    public static int[] styleableT2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] styleableU2 = {16843173, 16844052};
    public static int[] styleableV2 = {2130968645, 2130968718, 2130968740, 2130968966, 2130969028, 2130969509, 2130969510, 2130969511, 2130969512, 2130969876, 2130969974, 2130969975, 2130969977, 2130970342};
    public static int[] styleableW2 = {2130969707, 2130969708, 2130969709, 2130969878, 2130969880, 2130969881, 2130969883, 2130969885};
    public static int[] styleableX2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969032, 2130969462, 2130969843, 2130969845, 2130970287, 2130970289, 2130970291};
    /**
     * Both styleableY2 and styleablea3 have 21 elements and agree on indexes 0 to 15. After that,
     * this array holds 2130970344 through 2130970348, while styleablea3 holds 2130970343 through
     * 2130970347. So 2130970344 is at index 16 here and at index 17 there.
     */
    public static int[] styleableY2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969032, 2130969462, 2130969843, 2130969845, 2130970289, 2130970291, 2130970344, 2130970345, 2130970346, 2130970347, 2130970348};
    public static int[] styleableZ2 = {2130969032, 2130969088, 2130969462, 2130969566, 2130969845, 2130969894, 2130969896, 2130969897, 2130969898, 2130969899, 2130970034, 2130970289};
    public static int[] styleablea3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969032, 2130969462, 2130969843, 2130969845, 2130970289, 2130970291, 2130970343, 2130970344, 2130970345, 2130970346, 2130970347};
    public static int[] styleableb3 = {2130969462, 2130969845, 2130969846, 2130969847, 2130969866, 2130969868, 2130969869, 2130970293, 2130970294, 2130970295, 2130970337, 2130970338, 2130970339};
    public static int[] styleablec3 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968703, 2130968704, 2130968705, 2130968791, 2130968947, 2130968948, 2130969467, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969648, 2130969653, 2130969761, 2130969766, 2130969792, 2130969796};
    public static int[] styleabled3 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969071, 2130969076, 2130969785, 2130970015};
    public static int[] styleablee3 = {16842931, 16842996, 16842997, 16843137};
    public static int[] styleablef3 = {2130969517, 2130969521};
    public static int[] styleablei3 = {16843436, 16843437};
    public static int[] styleablej3 = {2130968676, 2130968677, 2130968678, 2130968679, 2130968683};
    public static int[] styleablep3 = {2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715};
    public static int[] styleableq3 = {16843296, 16843916, 2130969101, 2130970026, 2130970027, 2130970028, 2130970029};
    public static int[] styleabley3 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968683, 2130968684, 2130968975, 2130969333, 2130969492, 2130969494, 2130969495, 2130969496, 2130969499, 2130969500, 2130969972, 2130969998, 2130970006, 2130970089, 2130970090, 2130970261};
    public static int[] styleableT3 = {16842766, 2130968797, 2130969995, 2130970033};
    /**
     * The last value here, 2130970362, is the largest literal in the class. It is 16513285 below
     * Integer.MAX_VALUE, which is 2147483647, so every literal here fits an int without a long
     * suffix. A literal above that limit would be a compile error rather than a silent wrap.
     */
    public static int[] styleableY3 = {16843277, 2130968683, 2130969045, 2130969046, 2130969047, 2130969048, 2130969860, 2130969956, 2130970360, 2130970361, 2130970362};
    public static int[] styleablei4 = {16843191, 16843192, 16843193, 16843194, 2130969537, 2130969549, 2130969550, 2130969557, 2130969558, 2130969563};
    public static int[] styleablet4 = {16843237, 2130968774, 2130968799, 2130968801, 2130968802, 2130968803, 2130968804, 2130969972, 2130969998, 2130970006, 2130970079, 2130970089, 2130970090};
    public static int[] styleableE4 = {16843015, 2130968746, 2130968748, 2130968750, 2130968751, 2130968756, 2130968790, 2130968806, 2130969356, 2130969367, 2130970326};
    public static int[] styleableP4 = {2130970080, 2130970081};
    public static int[] styleableQ4 = {2130969072, 2130969074, 2130969075, 2130969077, 2130969575};
    public static int[] styleableR4 = {2130968756, 2130970326};
    /**
     * The pair 2130969998, 2130970006 appears side by side, in this order, inside several larger
     * arrays, including styleablea1, styleables2, styleabley3, styleableT5, styleablex6 and
     * styleableR7. Each copy has its own storage, so editing this two-element array changes none
     * of them.
     */
    public static int[] styleableU4 = {2130969998, 2130970006};
    public static int[] styleableX4 = {2130970222, 2130970223, 2130970224, 2130970225, 2130970280, 2130970281, 2130970282};
    /**
     * This array and styleablec5 differ only at index 0: 16843958 here and 16842804 there. They
     * hold the same values at indexes 1 and 2.
     */
    public static int[] styleableY4 = {16843958, 16844159, 2130969658};
    public static int[] styleablec5 = {16842804, 16844159, 2130969658};
    public static int[] styleableg5 = {2130968683, 2130968844, 2130969567};
    public static int[] styleableh5 = {2130969678, 2130969680, 2130969853, 2130970098, 2130970246};
    public static int[] styleablen5 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] styleableo5 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968644, 2130968951, 2130969499, 2130969500, 2130969864, 2130970013, 2130970270};
    public static int[] styleablep5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969939, 2130970091};
    public static int[] styleableq5 = {2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802};
    public static int[] styleabler5 = {2130968648, 2130968651, 2130969088, 2130969842, 2130969844, 2130969894, 2130969949, 2130969950, 2130969951, 2130970289};
    public static int[] styleables5 = {2130969867, 2130969870};
    public static int[] styleablet5 = {2130968655, 2130969029, 2130969582, 2130969803, 2130969843, 2130970018};
    public static int[] styleableu5 = {2130969049, 2130969583};
    public static int[] styleablev5 = {2130970150, 2130970151, 2130970152};
    public static int[] styleablew5 = {16843093, 16843097, 16843173, 2130969706, 2130969998};
    public static int[] styleableC5 = {2130968615, 2130968683, 2130969333, 2130969535, 2130969536, 2130969541, 2130969542, 2130969546, 2130969547, 2130969548, 2130969560, 2130969561, 2130969562, 2130969563, 2130969572, 2130969786};
    public static int[] styleableT5 = {2130969471, 2130969544, 2130969788, 2130969878, 2130969883, 2130969885, 2130969998, 2130970006};
    public static int[] styleableU5 = {16842931, 16842964, 16842973, 16843039, 2130968724, 2130969074, 2130969075, 2130969099, 2130969333, 2130969471, 2130969536, 2130969538, 2130969540, 2130969541, 2130969542, 2130969543, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969559, 2130969561, 2130969563, 2130969564, 2130969786, 2130969998, 2130970006, 2130970092, 2130970093, 2130970094, 2130970095, 2130970271};
    public static int[] styleableV5 = {2130968841, 2130970148};
    public static int[] styleableW5 = {2130968662, 2130969085, 2130969086, 2130969087, 2130969657, 2130969757, 2130969765, 2130969848, 2130969858, 2130969872, 2130969973, 2130970057, 2130970058, 2130970059, 2130970060, 2130970061, 2130970272, 2130970273, 2130970274};
    public static int[] styleableX5 = {16843126, 16843465, 2130969875};
    public static int[] styleableY5 = {2130970076};
    public static int[] styleableZ5 = {16842972, 16843551, 2130969624, 2130969843, 2130970340};
    public static int[] styleablea6 = {2130969738};
    public static int[] styleablec6 = {2130969794, 2130970329};
    public static int[] styleabled6 = {2130969877, 2130969884};
    public static int[] styleablee6 = {16842948, 16842987, 16842993, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969584, 2130969971, 2130970045, 2130970063};
    public static int[] styleableg6 = {2130969528};
    public static int[] styleableh6 = {2130968713};
    public static int[] styleablej6 = {16842804, 16843087, 16843088, 2130968683, 2130969050, 2130969053, 2130969333, 2130969459, 2130969480, 2130969853, 2130970089, 2130970090, 2130970243};
    public static int[] styleablek6 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968649, 2130968650, 2130968665, 2130968673, 2130968683, 2130968846, 2130968941, 2130969052, 2130969465, 2130969471, 2130969480, 2130969501, 2130969581, 2130969952, 2130969953, 2130969983, 2130969984, 2130969985, 2130970096, 2130970105, 2130970325, 2130970341};
    public static int[] styleablel6 = {2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981};
    public static int[] styleablew6 = {2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130969998, 2130970006, 2130970089, 2130970090};
    public static int[] styleablex6 = {16843039, 16843040, 16843840, 2130968683, 2130968708, 2130968969, 2130969998, 2130970006};
    public static int[] styleableD6 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969468, 2130969469, 2130969570, 2130969571, 2130969795, 2130970220, 2130970221, 2130970226, 2130970227, 2130970228, 2130970232, 2130970233, 2130970234, 2130970238, 2130970239, 2130970240, 2130970276, 2130970277, 2130970278, 2130970283};
    public static int[] styleableE6 = {2130970042, 2130970043, 2130970044};
    public static int[] styleableF6 = {16843039, 2130968613, 2130968653, 2130968680, 2130968683, 2130968684, 2130969333, 2130969758, 2130969998, 2130970006};
    public static int[] styleableQ6 = {16842930, 16843126, 16843131, 16843362, 2130969923};
    public static int[] styleableR6 = {16842960, 2130968949};
    public static int[] styleableS6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleableT6 = {16843161};
    public static int[] styleableU6 = {2130969054};
    public static int[] styleableV6 = {16843044, 16843045, 16843074, 2130970020, 2130970056, 2130970110, 2130970111, 2130970115, 2130970229, 2130970230, 2130970231, 2130970275, 2130970285, 2130970286};
    public static int[] styleableW6 = {2130970326};
    public static int[] styleableY6 = {16842754, 16842994, 16843087};
    public static int[] styleableZ6 = {2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127, 2130970128, 2130970129, 2130970130, 2130970131, 2130970132, 2130970133, 2130970134, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139, 2130970141, 2130970142, 2130970144, 2130970145, 2130970146};
    /**
     * This array has sixteen elements, at indexes 0 to 15. The first twelve are below 16845000 and
     * the last four are above 2130969000. Its last two values, 2130970153 and 2130970208, are also
     * the last two elements of styleableAltD.
     */
    public static int[] styleableB7 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969445, 2130969455, 2130970153, 2130970208};
    public static int[] styleableP7 = {2130970203};
    public static int[] styleableR7 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130969030, 2130969031, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969357, 2130969359, 2130969360, 2130969362, 2130969363, 2130969364, 2130969368, 2130969369, 2130969373, 2130969473, 2130969474, 2130969475, 2130969476, 2130969483, 2130969484, 2130969485, 2130969486, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969910, 2130969911, 2130969912, 2130969936, 2130969937, 2130969938, 2130969998, 2130970006, 2130970067, 2130970068, 2130970069, 2130970070, 2130970071, 2130970072, 2130970073, 2130970102, 2130970103, 2130970104};
    public static int[] styleablem9 = {16842804, 2130969350, 2130969351};
    public static int[] styleableq9 = {16842927, 16843072, 2130968747, 2130968854, 2130968855, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130969677, 2130969679, 2130969759, 2130969786, 2130969851, 2130969852, 2130969923, 2130970097, 2130970099, 2130970100, 2130970245, 2130970249, 2130970250, 2130970251, 2130970252, 2130970253, 2130970254, 2130970257, 2130970258};
    public static int[] styleabler9 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968683};
    public static int[] styleables9 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970287};
    public static int[] styleablet9 = {16842960, 2130968672, 2130968945, 2130968946, 2130969327, 2130969583, 2130969840, 2130969894, 2130970064, 2130970288, 2130970290};
    public static int[] styleableu9 = {2130968949, 2130969965, 2130969966, 2130969967, 2130969968};
    public static int[] styleablev9 = {16842752, 16842970, 2130969879, 2130969882, 2130970218};
    /**
     * These three values also appear in styleabley3. There, 16842964 is at index 0, but 2130968683
     * and 2130968684 sit at indexes 6 and 7 rather than 1 and 2.
     */
    public static int[] styleablew9 = {16842964, 2130968683, 2130968684};
    /**
     * This is a one-element array. Its value, 16842948, is also element 0 of styleablef2,
     * styleableg2, styleablei2, styleablec3 and styleablee6.
     */
    public static int[] styleablex9 = {16842948};
    /**
     * This is the last field in textual order, so it is the last one assigned when the class
     * initializes. Its first value, 16842960, is also element 0 of styleableR6 and styleablet9.
     */
    public static int[] styleabley9 = {16842960, 16842994, 16842995};
}
