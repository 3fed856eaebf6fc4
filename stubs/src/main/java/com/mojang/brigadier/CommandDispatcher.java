// Replacement: Brigadier.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
public class CommandDispatcher<S> {
 private final Map<String, Command<S>> commands = new HashMap<>();
 public void register(LiteralArgumentBuilder<S> command) { commands.put(command.literal(), command.command()); }
 /**
  * Matches the whole input as one literal, unlike Brigadier's parse tree.
  */
 public int execute(String input, S source) throws CommandSyntaxException {
  Command<S> command = commands.get(input.strip());
  if (command == null) throw new CommandSyntaxException("Unknown command: " + input);
  return command.run(new CommandContext<>(source));
 }
}
