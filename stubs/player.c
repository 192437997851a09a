/* Stand-in for the engine library "player": PTPlayer calls no native method. */
